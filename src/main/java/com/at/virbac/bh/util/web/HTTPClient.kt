/*
 * Builds OkHttp requests for the app's server calls. Each function creates a fresh header set
 * (fixed app identification, a device User-Agent, and the session's user token when one exists)
 * and then chooses the body. getRequest uses isRawRequest to pick between a JSON raw body, a form
 * body converted from RequestParams, and a plain GET. getMultipartRequest assembles a multipart
 * form from file descriptors and also stores the session token in the shared token field. Both
 * read the session singleton at call time, so a token change applies to the next request built.
 */
package com.at.virbac.bh.util.web

import android.os.Build
import com.at.virbac.bh.application.VirbacBH
import com.at.virbac.bh.helper.session.SessionManager
import com.at.virbac.bh.listeners.ImageCompressListener
import com.at.virbac.bh.model.MultipartFile
import com.at.virbac.bh.model.RequestParams
import com.at.virbac.bh.util.CommonUtil
import com.at.virbac.bh.util.ImageCompressor
import java.io.File
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class HTTPClient {
    companion object {
        /**
         * JSON media type used for raw POST bodies; toMediaTypeOrNull gives null only for a string
         * it cannot parse.
         */
        val MEDIA_TYPE = "application/json; charset=utf-8".toMediaTypeOrNull()

        /**
         * Shared mutable token, overwritten by getMultipartRequest on every call, including with
         * null when the session has no token.
         */
        var token: String? = null

        /**
         * True only when the parameters hold a non-null "_raw_data" entry whose string form passes
         * CommonUtil.checkIfNotNull; null parameters give false.
         */
        private fun isRawRequest(parameters: RequestParams?): Boolean {
            return parameters?.get("_raw_data") != null &&
                    CommonUtil.checkIfNotNull(parameters["_raw_data"].toString())
        }

        @JvmStatic
        fun getRequest(url: String?, parameters: RequestParams?, isPOST: Boolean): okhttp3.Request {
            val builder = okhttp3.Request.Builder()

            // A null url throws NullPointerException here, before any header is built.
            builder.url(url!!)
            val headersBuilder = Headers.Builder()

            headersBuilder.add("api_key", "YOUR_API_KEY")
            headersBuilder.add("app_type", "android")
            headersBuilder.add("app_version", VirbacBH.getAppVersionName())

            // The same raw check later selects the body, so the declared Content-Type matches the
            // kind of body chosen below.
            if (isRawRequest(parameters)) {
                headersBuilder.add("Content-Type", "application/json")
            } else
                headersBuilder.add("Content-Type", "multipart/form-data")

            headersBuilder.add("cache-control", "no-cache")
            headersBuilder.add("User-Agent", "Android-" + Build.VERSION.SDK_INT + "/" + Build.BRAND + "---" + Build.MODEL + "/v" + VirbacBH.getAppVersionName())

            // The token is read fresh from the session on each call; without one, the user_token
            // header is left out.
            val token = SessionManager.getInstance().userAccessToken
            if (token != null) {
                headersBuilder.add("user_token", token)
            }

            // A POST needs both the flag and parameters, so isPOST true with null parameters still
            // produces a GET.
            if (isPOST && parameters != null) {
                builder.headers(headersBuilder.build())

                if (isRawRequest(parameters)) {
                    // The raw entry is sent verbatim as a JSON string body, and every other
                    // parameter is ignored.
                    builder.post(parameters["_raw_data"].toString().toRequestBody(MEDIA_TYPE))
                } else {
                    builder.post(parameters.convertFormBody())
                }
            } else {
                builder.headers(headersBuilder.build())
                builder.get()
            }

            return builder.build()
        }

        @JvmStatic
        fun getMultipartRequest(url: String?, parameters: RequestParams?, multipartFiles: List<MultipartFile>?): okhttp3.Request {
            val builder = okhttp3.Request.Builder()

            builder.url(url!!)
            val headersBuilder = Headers.Builder()

            headersBuilder.add("api_key", "YOUR_API_KEY")
            headersBuilder.add("app_type", "android")
            headersBuilder.add("app_version", VirbacBH.getAppVersionName())
            headersBuilder.add("Content-Type", "application/x-www-form-urlencoded")
            headersBuilder.add("cache-control", "no-cache")
            headersBuilder.add("User-Agent", "Android-" + Build.VERSION.SDK_INT + "/" + Build.BRAND + "---" + Build.MODEL + "/v" + VirbacBH.getAppVersionName())

            val userToken = SessionManager.getInstance().userAccessToken
            // Updates the companion token on each call, so it reflects the session as of the last
            // multipart request built.
            token = userToken
            if (userToken != null) {
                headersBuilder.add("user_token", userToken)
            }
            // Headers are attached here so that a request built from null parameters still carries
            // them.
            builder.headers(headersBuilder.build())

            // With null parameters, no body is attached. The built request is
            // then OkHttp's default GET with the headers above.
            if (parameters != null) {
                headersBuilder.build().also { headers ->
                    MultipartBody.Builder().apply {
                        setType(MultipartBody.FORM)

                        multipartFiles?.let {
                            if (it.isNotEmpty()) {
                                it.forEach {
                                    // Both casts throw if the descriptor's key or value is not a
                                    // String.
                                    val fileKey = it.key as String
                                    val imagePath = it.value as String

                                    if (CommonUtil.checkIfNotNull(imagePath) &&
                                            CommonUtil.checkIfNotNull(fileKey)) {
                                        // A descriptor with a media type is treated as a file
                                        // path; one without a media type sends its value as a
                                        // plain text field under the same key.
                                        if (CommonUtil.checkIfNotNull(it.mediaType)) {
                                            val file = File(imagePath)
                                            // Paths that do not exist are skipped without any
                                            // error.
                                            if (file.exists()) {
                                                // mime type 1 marks an image, which is compressed before upload
                                                if (CommonUtil.getMimeType(file.absolutePath) == 1) {
                                                    ImageCompressor(file.absolutePath,
                                                            CommonUtil.getFileName(file.absolutePath),
                                                            ImageCompressListener { bitmap, file ->
                                                                addFormDataPart(fileKey,
                                                                        CommonUtil.getFileName(file.absolutePath),
                                                                        file.asRequestBody(it.mediaType.toMediaTypeOrNull()))
                                                            })
                                                } else {
                                                    // Non-image files are streamed from disk using the
                                                    // descriptor's media type.
                                                    addFormDataPart(fileKey,
                                                            CommonUtil.getFileName(file.absolutePath),
                                                            file.asRequestBody(it.mediaType.toMediaTypeOrNull()))
                                                }
                                            }
                                        } else {
                                            addFormDataPart(fileKey, imagePath)
                                        }
                                    }
                                }
                            }
                        }
                    }.also { formBody ->
                        builder.post(formBody.build())
                        // Applies the same header set again after the multipart body is posted.
                        builder.headers(headers)
                    }
                }
            }

            return builder.build()
        }
    }
}
