/*
 * Builds and sends JSON POST requests for two authentication endpoints and decodes each reply into
 * its response type. Each method joins the trimmed base URL with a fixed path, sets the method and
 * content type, attaches the body with its runtime type description, runs the request through the
 * shared client, then reads the body back as the expected type. Only the email provider check also
 * calls RequestDefaults.configure, before it sets the content type.
 */
package unnamed

import kotlin.reflect.typeOf

/**
 * Remote data source for authentication-related API calls.
 */
class AuthRemoteDataSource(
    val client: ApiClient,
    appConfig: AppConfig,
) {

    /**
     * Trailing slashes are stripped once here, so a base ending in '/' joined with a path that
     * starts with '/' does not produce a doubled slash.
     */
    val baseUrl = appConfig.baseUrl().trimEnd('/')

    /**
     * POST /v1/users/link_for_auth
     */
    suspend fun requestAutoAuthLink(body: AutoAuthLinkRequest?): AutoAuthLinkResponse {
        val url = HashCombineKt.concat(baseUrl, "/v1/users/link_for_auth")
        val builder = RequestBuilder()
        builder.setMethod(RequestMethods.post)
        UrlParsing.takeFrom(builder.url, url)
        RequestHeaders.setContentType(builder, MediaTypes.json)
        // A null body is replaced by EmptyBody.instance, so the request still goes out with no
        // content.
        if (body == null) {
            builder.body = EmptyBody.instance
        } else {
            builder.body = body
        }
        val bodyClass = AutoAuthLinkRequest::class
        // If reflection cannot build the full type, null is passed and only the class describes
        // the body.
        val bodyType = try {
            typeOf<AutoAuthLinkRequest>()
        } catch (e: Throwable) {
            null
        }
        Interop.setBodyType(bodyClass, bodyType, builder)
        val response = Interop.buildStatement(builder, RequestMethods.post, builder, client).execute()
        val responseClass = AutoAuthLinkResponse::class
        val responseType = try {
            typeOf<AutoAuthLinkResponse>()
        } catch (e: Throwable) {
            null
        }
        // The non-null cast throws if the decoded body is null.
        return response.call().bodyNullable(TypeDescriptor(responseClass, responseType)) as AutoAuthLinkResponse
    }

    /**
     * POST /v1/auth/check_email_provider
     */
    suspend fun checkEmailProvider(body: SignInProviderRequest?): SignInProviderResponse {
        val url = HashCombineKt.concat(baseUrl, "/v1/auth/check_email_provider")
        val builder = RequestBuilder()
        builder.setMethod(RequestMethods.post)
        UrlParsing.takeFrom(builder.url, url)
        RequestDefaults.configure(builder)
        RequestHeaders.setContentType(builder, MediaTypes.json)
        if (body == null) {
            builder.body = EmptyBody.instance
        } else {
            builder.body = body
        }
        val bodyClass = SignInProviderRequest::class
        val bodyType = try {
            typeOf<SignInProviderRequest>()
        } catch (e: Throwable) {
            null
        }
        Interop.setBodyType(bodyClass, bodyType, builder)
        val response = Interop.buildStatement(builder, RequestMethods.post, builder, client).execute()
        val responseClass = SignInProviderResponse::class
        val responseType = try {
            typeOf<SignInProviderResponse>()
        } catch (e: Throwable) {
            null
        }
        return response.call().bodyNullable(TypeDescriptor(responseClass, responseType)) as SignInProviderResponse
    }
}
