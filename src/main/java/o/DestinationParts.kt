package o

/** The types an o.Destination holds (its parser, the content its document image provider gives, its owner and its output); nothing in the tree uses them beyond that. */
interface DestinationParser

interface DestinationContent

interface DestinationOwner

interface DestinationResult
