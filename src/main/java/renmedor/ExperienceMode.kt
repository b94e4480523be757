package renmedor

/**
 * What the experience-coupon action page does: Compose (合成, goods "COMPOSE_EXP") or Decompose
 * (拆解, goods "DECOMPOSE_EXP"). The pages and Destination.CyveTraAction/CyveTraActionRecord carry it.
 */
enum class ExperienceMode { Compose, Decompose }
