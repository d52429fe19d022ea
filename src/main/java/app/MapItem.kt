package app

import core.QuadTreePoint

/**
 * An item the cluster manager places on the map by its coordinates: a point of its quad tree.
 */
interface MapItem : QuadTreePoint
