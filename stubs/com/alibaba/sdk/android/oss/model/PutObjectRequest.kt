// Stand-in for the Aliyun OSS Android SDK's put request and result (see OSSClient.kt).
package com.alibaba.sdk.android.oss.model

class PutObjectRequest(val bucketName: String, val objectKey: String, val uploadFilePath: String)

class PutObjectResult(val statusCode: Int, val eTag: String)
