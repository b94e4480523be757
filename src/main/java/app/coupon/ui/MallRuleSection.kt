package app.coupon.ui

/** One titled block of a rule page. */
data class MallRuleSection(val title: String, val content: String)
