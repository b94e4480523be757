package com.talbezo.zhiliao.presentation.viewmodel

import app.user.UserInfoStore
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hands the app-wide UserInfoStore to code that Hilt does not inject (createUserRepository). */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface UserInfoStoreEntryPoint {
    fun userInfoStore(): UserInfoStore
}
