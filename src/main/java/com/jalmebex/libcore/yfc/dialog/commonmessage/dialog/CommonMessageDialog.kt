/*
 * Builds a message dialog from a CommonMessageBean, using the layout named by setMyContentView.
 * The constructor stores both listeners, installs the dismiss wrapper and then calls init();
 * initView looks up the views and configures them from the bean. A button click goes to
 * clickListener first, and if that is absent or returns false, the dialog records which button was
 * used in clickBtnType and dismisses. Each dismissal through the installed wrapper hides the
 * keyboard, then notifies the registered DialogInterface listeners in order, then dismissListener.
 */
package com.jalmebex.libcore.yfc.dialog.commonmessage.dialog

import android.content.Context
import android.content.DialogInterface
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.blankj.utilcode.util.ObjectUtils
import com.flyco.roundview.RoundFrameLayout
import com.jalmebex.libcore.R
import com.jalmebex.libcore.yfc.dialog.CommonDialog
import com.jalmebex.libcore.yfc.dialog.commonmessage.CommonMessageBean
import com.jalmebex.libcore.yfc.ext.dp2px
import com.jalmebex.libcore.yfc.ext.hideSoftInput
import com.jalmebex.libcore.yfc.ext.logE
import com.jalmebex.libcore.yfc.ext.showSoftInput

/**
 * 通用的提示的弹窗
 */
class CommonMessageDialog(context: Context, private val bean: CommonMessageBean?, clickListener: CommonDialogClickListener?, dismissListener: OnCommonDialogDismissListener?) : CommonDialog(context) {

    lateinit var llRoot: LinearLayoutCompat
    lateinit var llCenter: LinearLayoutCompat

    lateinit var tvTitle: AppCompatTextView

    lateinit var tvContent: AppCompatTextView

    lateinit var rflContent: RoundFrameLayout

    lateinit var etContent: AppCompatEditText

    lateinit var btnStart: AppCompatTextView

    lateinit var btnEnd: AppCompatTextView

    /**
     * Asked by both button handlers; returning true keeps the dialog open.
     */
    var clickListener: CommonDialogClickListener? = null

    /**
     * Notified last, after every listener in dismissListeners.
     */
    var dismissListener: OnCommonDialogDismissListener? = null

    //最后点击的按钮是哪一个
    var clickBtnType = 0


    override fun setMyContentView(): Int {
        return R.layout.layout_common_message
    }

    /**
     * Declared before the init block, so it is already initialized when init calls
     * setOnDismissListener(null).
     */
    private val dismissListeners = mutableListOf<DialogInterface.OnDismissListener>()

    init {
        //拦截dismiss的事件
        this.clickListener = clickListener
        this.dismissListener = dismissListener

        // Clears the list and installs the wrapper up front, so a dismissal still reaches
        // dismissListener when no other listener is ever registered.
        setOnDismissListener(null)
        init()
    }

    override fun initView() {
        llRoot = findViewById<LinearLayoutCompat>(R.id.ll_root)!!
        llCenter = findViewById<LinearLayoutCompat>(R.id.ll_center)!!

        tvTitle = findViewById<AppCompatTextView>(R.id.tv_title)!!
        tvContent = findViewById<AppCompatTextView>(R.id.tv_content)!!
        rflContent = findViewById<RoundFrameLayout>(R.id.rfl_content)!!
        etContent = findViewById<AppCompatEditText>(R.id.et_content)!!
        btnStart = findViewById<AppCompatTextView>(R.id.btn_start)!!
        btnEnd = findViewById<AppCompatTextView>(R.id.btn_end)!!

        // With no bean, the dialog dismisses right after the views are bound, and no click
        // handlers or texts are set.
        if (bean == null) {
            dismiss()
            return
        }

        llCenter.setOnClickListener {
            //阻止事件
        }

        //点击外面
        if (bean.outsideTouchable) {
            llRoot.setOnClickListener {
                dismiss()
            }
        } else {
            llRoot.setOnClickListener {
                //拦截事件
            }
        }

        // Input starts disabled. Only contentTypes 2 and 3 enable it.
        etContent.hideSoftInput()
        etContent.isEnabled = false

        // Only types 2 and 3 show and enable the input box. With type 3, tvContent stays visible
        // only if content is non-empty. Type 1 and any unknown value hide the input box.
        when (bean.contentType) {
            1 -> {
                //不显示内容
                rflContent.visibility = View.GONE
            }
            2 -> {
                //只显示输入框
                tvContent.visibility = View.GONE
                rflContent.visibility = View.VISIBLE
                etContent.isEnabled = true
            }
            3 -> {
                //输入框出现
                if (ObjectUtils.isEmpty(bean.content)) {
                    tvContent.visibility = View.GONE
                }
                rflContent.visibility = View.VISIBLE
                etContent.isEnabled = true
                if (bean.autoShowKeyboard) {
                    etContent.showSoftInput()
                }
            }
            else -> rflContent.visibility = View.GONE
        }

        tvTitle.text = bean.title
        // A negative value adds no filter. The filter is set before the text, so the content is
        // cut: with 10, a 25-character content shows only its first 10 characters.
        if (bean.contentMaxLength >= 0) {
            tvContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bean.contentMaxLength))
        }
        tvContent.ellipsize = TextUtils.TruncateAt.END
        tvContent.gravity = bean.contentGravity
        tvContent.text = bean.content
        if (bean.contentScroll) {
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
        }
        // Only positive values apply, and they are passed straight to maxHeight without
        // conversion.
        if (bean.contentMaxHeight > 0) {
            tvContent.maxHeight = bean.contentMaxHeight
        }
        if (bean.etContentMaxLength >= 0) {
            etContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(bean.etContentMaxLength))
        }
        val layoutParams = btnStart.layoutParams as ViewGroup.MarginLayoutParams
        // btnStartMarginEnd is passed through dp2px before it is used as a margin.
        layoutParams.marginEnd = dp2px(context, bean.btnStartMarginEnd)
        etContent.ellipsize = TextUtils.TruncateAt.END
        etContent.gravity = bean.etContentGravity
        etContent.hint = bean.hint
        etContent.setText(bean.etContent)
        btnStart.text = bean.startText
        btnEnd.text = bean.endText
        // Only 1 hides the start button; btnEnd's visibility is never changed here.
        when (bean.btnType) {
            1 -> btnStart.visibility = View.GONE
            2 -> btnStart.visibility = View.VISIBLE
            else -> btnStart.visibility = View.VISIBLE
        }
        // If the listener returns true, the dialog stays open and clickBtnType keeps its previous
        // value.
        btnStart.setOnClickListener {
            if (clickListener != null) {
                if (!clickListener!!.onMessageClickStart(this)) {
                    dismissByClickBtnType(1)
                }
            } else {
                dismissByClickBtnType(1)
            }
        }
        btnEnd.setOnClickListener {
            if (clickListener != null) {
                if (!clickListener!!.onMessageClickEnd(this)) {
                    dismissByClickBtnType(2)
                }
            } else {
                dismissByClickBtnType(2)
            }
        }

        setNight()

        //设置点击边缘消失
        setCancelable(bean.outsideTouchable)
    }

    /**
     * Sets 1 for the start button or 2 for the end button before dismissing, so dismiss listeners
     * can tell which button closed the dialog. Any other dismissal leaves the last value,
     * initially 0.
     */
    private fun dismissByClickBtnType(clickBtnType: Int) {
        this.clickBtnType = clickBtnType
        dismiss()
    }

    /**
     * A non-null listener is appended rather than replacing earlier ones. Every call reinstalls
     * the same wrapper on the base dialog.
     */
    override fun setOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?) {
        if (onDismissListener != null) {
            dismissListeners.add(onDismissListener)
        } else {
            dismissListeners.clear()
        }
        super.setOnDismissListener(DialogInterface.OnDismissListener { _ ->
            etContent.hideSoftInput()
            dismissListeners.forEach {
                it.onDismiss(this)
            }
            dismissListener?.onDismiss(this)
        })
    }


    /**
     * Returns the trimmed input. Any exception, such as null text, is logged and gives an empty
     * string.
     */
    fun getEtContentString(): String {
        return try {
            etContent.text!!.toString().trim()
        } catch (e: Exception) {
            logE(e)
            ""
        }
    }


    private fun setNight() {
    }
}
