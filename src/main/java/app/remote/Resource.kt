package app.remote

/** A value loaded in the background with its state; a failure carries a message and an error [code] (1001..1004, or the server's). */
class Resource<T>(
    @JvmField val status: ResourceStatus,
    @JvmField val data: T?,
    @JvmField val message: String?,
    errorCode: Int,
) {
    @JvmField val code: Int = errorCode

    fun isSuccess(): Boolean = status == ResourceStatus.SUCCESS

    fun isError(): Boolean = status == ResourceStatus.ERROR

    companion object {
        @JvmStatic
        fun <T> success(data: T?): Resource<T> = Resource(ResourceStatus.SUCCESS, data, null, 0)
    }
}
