package app.remote.request

/** Body of /user/v1/update: the map's keys (avatar, nickName or personal) are the body's keys. */
class UserUpdateRequest(params: Map<String, String>) : HashMap<String, String>(params)
