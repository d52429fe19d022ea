package o

/** The parameter of o.OpacityFilter ("ImgFilterOpacity"): the opacity in percent of full alpha. */
class OpacityParams(val opacity: Double) : FilterParams
