/*
 * Decodes the response envelope from JSON and checks isSuccess: a code of 200 succeeds, a body
 * with no code also succeeds, and a 401 body fails.
 */
package com.talbezo.zhiliao.data.entity

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BaseEntityTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun envelopeSucceedsOnlyWithCodeZeroOr200() {
        assertTrue(json.decodeFromString<BaseEntity<String>>("""{"code":200,"msg":"ok","data":"x"}""").isSuccess())
        assertTrue(json.decodeFromString<BaseEntity<String>>("""{"msg":"no code"}""").isSuccess())
        val expired = json.decodeFromString<BaseEntity<String>>("""{"code":401,"msg":"expired"}""")
        assertFalse(expired.isSuccess())
        // A body without a data key decodes with data left null.
        assertEquals(null, expired.data)
    }
}
