package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

/**
 * 实名认证结果实体类
 * 用于存储实名认证相关信息
 */
@Serializable
data class RealNameAuthResultEntity(
    // ID
    val id: Long = 0,
    
    // 用户ID
    val userId: String = "",
    
    // 真实姓名
    val realName: String = "",
    
    // 身份证号
    val idCardNumber: String = "",
    
    // 认证状态
    val authStatus: String = "",
    
    // 认证结果
    val authResult: String = "",
    
    // 认证时间
    val authTime: String = "",
    
    // 交易ID
    val txnId: String = "",
    
    // 认证渠道
    val authChannel: String = "",
    
    // 结果码
    val code: String = "",
    
    // 认证消息
    val msg: String = "",
    
    // 活体度
    val liveRate: String = "",
    
    // 相似度
    val similarity: String = "",
    
    // 发生时间
    val occurredTime: String = "",
    
    // SDK版本
    val sdkVersion: String = "",
    
    // 订单号
    val orderNo: String = "",
    
    // 交易时间
    val transactionTime: String = ""
)
