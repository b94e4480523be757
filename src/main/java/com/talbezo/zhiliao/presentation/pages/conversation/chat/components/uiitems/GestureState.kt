/*
 * Holds one pointer's starting Y and whether its drag was given up.
 */
package com.talbezo.zhiliao.presentation.pages.conversation.chat.components.uiitems

data class GestureState(val startY:Float,var abandoned:Boolean = false)
