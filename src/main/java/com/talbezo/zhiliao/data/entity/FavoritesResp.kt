/*
 * Deserializes one page of favorites: the entries plus page number, page size, total and page
 * count.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class FavoritesResp(
    val list: List<FavoritesEntity>,
    val page: Int,
    val size: Int,
    val total: Int,
    val totalPages: Int
)
