/*
 * Holds one string, which becomes empty when decoded input lacks pcPlatform.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class PcLoginScanData(val pcPlatform: String = "")
