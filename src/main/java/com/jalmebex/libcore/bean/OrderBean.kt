/*
 * Plain holder for the order response; both fields stay null until they are filled.
 */
package com.jalmebex.libcore.bean

/**
 * 创建支付订单返回：data 为支付链接或支付表单 HTML，out_trade_no 为订单号
 */
class OrderBean {
    var data: String? = null
    var out_trade_no: String? = null
}
