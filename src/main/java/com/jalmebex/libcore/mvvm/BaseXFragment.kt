/*
 * Abstract base fragment that inflates a data-binding layout, gets its view model from the
 * subclass and connects the two. Android calls onCreateView first, which fills dataBinding and
 * rootView. onViewCreated then creates the loading-dialog helper, binds the view model, and only
 * after that calls the subclass's initData and initialViewClick, so those can use viewModel.
 * Events on the view model's uc object drive the loading dialog, navigation and closing the
 * screen. onDestroy releases the bus, the binding and the dialog helper.
 */
package com.jalmebex.libcore.mvvm

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalmebex.libcore.R
import com.jalmebex.libcore.enums.LoadingStateEnum
import com.jalmebex.libcore.utils.LoadingDialogUtil
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.util.UMUtil
import java.lang.reflect.ParameterizedType

/**
 * Describe: Fragment基类
 */

abstract class BaseXFragment<V : ViewDataBinding, T : BaseViewModel> : Fragment() {
     /**
      * Assigned in initViewDataBinding during onViewCreated; reading it earlier throws
      * UninitializedPropertyAccessException.
      */
     lateinit var viewModel: T
         protected set
     protected var rootView: View? = null
    protected lateinit var dataBinding: V
    protected var inflater: LayoutInflater? = null
    protected var container: ViewGroup? = null
    protected var savedInstanceState: Bundle? = null

    protected var mLoadingDialogUtil: LoadingDialogUtil? = null


    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    abstract val viewModelId: Int

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    abstract fun initViewModel(): T

    /**
     * Inflates the layout whose id the subclass returns, with attachToRoot false because the
     * fragment manager adds the view itself, and keeps the arguments for later use by subclasses.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.inflater = inflater
        this.container = container
        this.savedInstanceState = savedInstanceState
        dataBinding = DataBindingUtil.inflate(
            inflater, initContentView(inflater, container, savedInstanceState), container, false
        )
        rootView = dataBinding.root
        return rootView
    }

    /**
     * The order matters: the view model must exist before initData and the click setup run,
     * because they may read viewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLoadingDialogUtil = LoadingDialogUtil(view.context)
        initViewDataBinding()
        initData(savedInstanceState)
        initialViewClick()
    }


    /**
     * onResume and onPause pass the same canonical class name to UMUtil, so each start call has a
     * matching end call.
     */
    override fun onResume() {
        super.onResume()
        UMUtil.onPageStart(this.javaClass.canonicalName)
    }

    override fun onPause() {
        super.onPause()
        UMUtil.onPageEnd(this.javaClass.canonicalName)
    }

    abstract fun initData(savedInstanceState: Bundle?)
    abstract fun initialViewClick()
    fun initViewDataBinding() {
        viewModel = initViewModel()
        viewModel ?: run {
            val modelType = javaClass.genericSuperclass
            if (modelType is ParameterizedType) {
                val modelClass = modelType.actualTypeArguments[1] as Class<*>
            }
            viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(requireActivity()
                .application)).get(BaseViewModel::class.java) as T
        }

        // Lets LiveData-backed expressions in the layout refresh automatically while this fragment
        // is active.
        dataBinding.setLifecycleOwner(this)
        dataBinding.setVariable(viewModelId, viewModel)

        //让ViewModel拥有View的生命周期感应
        lifecycle.addObserver(viewModel!!)
        // Runs after viewModel is assigned because each observer reads viewModel.uc.
        registorUIChangeLiveDataCallBack()

        //关闭界面
        var imageView: View? = dataBinding.root.findViewById(R.id.tool_bar_iv_back)
        imageView?.setOnClickListener { requireActivity().finish() }
    }

    /**
     * Cleans up before super.onDestroy(). The dialog helper is set to null, so a later
     * showLoadingDialog would have to create a new one.
     */
    override fun onDestroy() {
        viewModel.removeRxBus()
        dataBinding.unbind()
        mLoadingDialogUtil?.run {
            destoryLoadingDialog()
            mLoadingDialogUtil = null
        }
        super.onDestroy()
    }

    /**
     * 是否拦截用户返回拦截
     *
     * @return
     */
    fun isBackPressed(): Boolean {
        return false
    }

    /**
     * Creates the helper lazily if it is null, for example after onDestroy. Both calls dereference
     * rootView with !!, so this throws if onCreateView has not run.
     */
    fun showLoadingDialog(){
        if (mLoadingDialogUtil == null) {
            mLoadingDialogUtil = LoadingDialogUtil(rootView!!.context)
        }
        mLoadingDialogUtil!!.showLoadingDialog(rootView!!.context)
    }

    /**
     * Posts the dismissal to the root view's message queue, so it runs on the UI thread after any
     * pending show. It does nothing when the helper is null.
     */
    fun cancelLoadingDialog(){
        mLoadingDialogUtil?.run {
            rootView!!.post{
                mLoadingDialogUtil!!.cancelLoadingDialog()
            }
        }
    }

    fun setLoadDialogText(text: String?){
        mLoadingDialogUtil?.setLoadingText(text)
    }

    /**
     * show loading dialog
     *
     * @param isDialog if show loading dialog
     */
    fun showLoading(isDialog: Boolean) {
        if (isDialog) {
            showLoadingDialog()
        }
    }

    /**
     * show loading dialog with text
     *
     * @param text loading text
     */
    fun showLoading(text: String?) {
        showLoading(true)
        setLoadDialogText(text)
    }

    /**
     * hide loading dialog
     */
    fun hideLoading() {
        cancelLoadingDialog()
    }

    /**
     * loading state change
     */
    fun onLoadingState(loadingStateEnum: LoadingStateEnum?) {}

    //注册ViewModel与View的契约UI回调事件
    private fun registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.uc.showDialogEvent.observe(viewLifecycleOwner, Observer { text: String? ->
            showLoading(text)
        })
        //加载对话框消失
        viewModel.uc.dismissDialogEvent.observe(viewLifecycleOwner, Observer { v: Void? -> hideLoading() })
        //跳入新页面
        viewModel.uc.startActivityEvent.observe(viewLifecycleOwner, Observer { params: Map<String, Any> ->
            val clz = params[BaseViewModel.ParameterField.CLASS] as Class<*>?
            val bundle = params[BaseViewModel.ParameterField.BUNDLE] as Bundle?
            startActivity(clz, bundle)
        })
        //通过Class跳转界面
        viewModel.uc.startContainerActivityEvent.observe(viewLifecycleOwner, Observer { params: Map<String, Any> ->
            val canonicalName = params[BaseViewModel.ParameterField.CANONICAL_NAME] as String?
            val bundle = params[BaseViewModel.ParameterField.BUNDLE] as Bundle?
            startContainerActivity(canonicalName, bundle)
        })
        //关闭界面
        viewModel.uc.finishEvent.observe(viewLifecycleOwner, Observer { v: Void? -> requireActivity().finish() })
        //关闭上一层
        viewModel.uc.onBackPressedEvent.observe(viewLifecycleOwner, Observer { v: Void? ->
            requireActivity().onBackPressed()
        })

        // Forwards every loading state, including null, to onLoadingState.
        viewModel.uc.loadingStateEvent.observe(viewLifecycleOwner, Observer { loadingStateEnum: LoadingStateEnum? ->
            onLoadingState(loadingStateEnum)
        })
    }

    /**
     * 跳入新页面
     *
     * @param clz
     */
    fun startActivity(clz: Class<*>?) {
        startActivity(Intent(context, clz))
    }

    /**
     * 携带数据的页面跳转
     *
     * @param clz    Activity的Class对象
     * @param bundle 跳转所携带的信息
     */
    fun startActivity(clz: Class<*>?, bundle: Bundle?) {
        val intent = Intent(context, clz)
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        startActivity(intent)
    }

    /**
     * 跳转容器页面
     *
     * @param canonicalName Fragment 的包名，既 类名.class.getCanonicalName()
     * @param bundle        跳转所携带的信息
     */
    @JvmOverloads
    fun startContainerActivity(canonicalName: String?, bundle: Bundle? = null) {
        UIUtils.startContainerActivity(requireContext(), canonicalName, bundle)
    }
}
