/*
 * Carries one user's profile, membership and login credential values as nullable, mutable strings,
 * so any field may be absent or reassigned after construction.
 */
package com.jalmebex.libcore.yfc.ext

/**
 * Being a data class, equality and hashCode use all 21 constructor fields, so reassigning any of
 * them changes the hash of an instance already stored in a hashed collection.
 */
data class UserInfoBean(
    var id: String?,
    var username: String?,
    var nickname: String?,
    var mobile: String?,
    var avatar: String?,
    var score: String?,
    var vip: String?,
    var vip_type: String?,
    var vip_et: String?,
    var token: String?,
    var user_id: String?,
    var createtime: String?,
    var expiretime: String?,
    var expires_in: String?,
    var vip_et_t: String?,
    var tokenvv: String?,
    var loginType: String?, //登陆方式
    var accessToken: String?,
    var wxOpenId: String?,
    var wxNick: String?,
    var wxHead: String?
)
