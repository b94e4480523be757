package app.valrito.components

/** Holds one task row; every text field is non-null, and only onClick may be absent. */
data class ValriToTaskItemUi(
    val imageUrl: String,
    val title: String,
    val count: String,
    val totalCount: String,
    val point: String,
    val buttonActive: Boolean,
    val buttonText: String = "未完成",
    val onClick: (() -> Unit)? = null,
)
