package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

/** One entry of a message's long-press menu: [id] names the action (1 copy ... 10 cancel speech to text). */
data class MenuSpec(val id: Int, val icon: Int, val label: String)
