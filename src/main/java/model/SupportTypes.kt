package model

/*
 * Types that the models' helpers are declared with and that carry no members of their own here:
 * what reads a model from the server's JSON, and a factory of signatures with what it builds.
 */
interface ModelSerializer

interface Factory

interface Signature
