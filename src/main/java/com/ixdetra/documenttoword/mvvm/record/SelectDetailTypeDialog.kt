/*
 * A bottom-anchored dialog that lists document-type filters and reports the one the user taps. The
 * datas list is handed to the adapter with setNewInstance, so the dialog and the adapter share one
 * list. initialData fills six entries the first time the view is built and on later view creations
 * re-marks the entry matching selectType. A tap marks the item, sends its type and name through
 * cusKeyValueInterface and dismisses the dialog. myShow sets selectType after calling show, which
 * depends on the view being built after the show transaction runs.
 */
package com.ixdetra.documenttoword.mvvm.record

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdetra.documenttoword.R
import com.ixdetra.documenttoword.mvvm.main.adapter.SelectDetailTypeAdapter
import com.jalmebex.libcore.bean.SelectDetailTypeInfo
import com.jalmebex.libcore.databinding.DialogSelectDetailTypeBinding
import com.jalmebex.libcore.interfier.CusKeyValueInterface

/**
 * The default -1 matches the type of the all-documents entry.
 */
class SelectDetailTypeDialog(var selectType: Int = -1) : DialogFragment() {
    private lateinit var dataBinding: DialogSelectDetailTypeBinding
    private lateinit var rootView: View
    private var selectDetailTypeAdapter: SelectDetailTypeAdapter? = null
    /**
     * Kept on the instance, so reshowing the same dialog reuses the filled list instead of adding
     * entries again.
     */
    private val datas = ArrayList<SelectDetailTypeInfo>()
    var cusKeyValueInterface: CusKeyValueInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, R.style.InputDialogStyle)
    }

    // The adapter shares the same list instance, so the data setter of the library is used directly
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBin = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_select_detail_type, container, false)
        dataBinding = dataBin as DialogSelectDetailTypeBinding
        rootView = dataBin.getRoot()
        val context = requireContext()
        if (context != null){
            dataBinding.rlData.setLayoutManager(LinearLayoutManager(context))
            selectDetailTypeAdapter = SelectDetailTypeAdapter(context)
            selectDetailTypeAdapter!!.setOnItemClickListener { adapter, view, position ->
                val info = adapter.data[position] as SelectDetailTypeInfo
                // Other items keep their flags here; the marks are recomputed the next time
                // initialData runs.
                info.isSelect = true
                // The type string is passed as both the first and the third argument. For example,
                // tapping the table-recognition entry sends "2", its name and "2".
                cusKeyValueInterface?.onListenClink(info.type.toString(), info.name.toString(), info.type.toString())
                dismiss()
            }
            // Because the adapter holds this same list, the entries added later by initialData
            // show up after notifyDataSetChanged.
            selectDetailTypeAdapter!!.setNewInstance(datas)
            dataBinding.rlData.setAdapter(selectDetailTypeAdapter)
            initialData()
        }
        initialClick()
        return rootView
    }

    private fun initialData(){
        // On first fill the all-documents entry is marked regardless of selectType, which is
        // applied only from the second view creation on.
        if (datas.size==0){
            datas.add(SelectDetailTypeInfo("所有文档", true, -1))
            datas.add(SelectDetailTypeInfo("文字识别", false, 1))
            datas.add(SelectDetailTypeInfo("表格识别", false, 2))
            datas.add(SelectDetailTypeInfo("文档扫描", false, 3))
            datas.add(SelectDetailTypeInfo("图片翻译", false, 4))
            datas.add(SelectDetailTypeInfo("PDF转文字", false, 5))
        }else{
            for (value in datas){
                // With selectType 3, only the document-scan entry ends up marked.
                value.isSelect = value.type==selectType
            }
        }
        selectDetailTypeAdapter?.notifyDataSetChanged()
    }

    fun myShow(manager: FragmentManager, tag: String?,type:Int) {
        super.show(manager, tag)
        // show commits its fragment transaction asynchronously, so this normally lands before
        // onCreateView reads selectType.
        selectType = type
    }

    private fun initialClick(){
        dataBinding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val layoutParams = window.attributes
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                // Width MATCH_PARENT with BOTTOM gravity makes the window span the screen along
                // its bottom edge.
                layoutParams.gravity = Gravity.BOTTOM
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(true)
                // The transparent window background lets the layout's own background show around
                // its content.
                window.setBackgroundDrawable(ColorDrawable(window.context.resources.getColor(R.color.transparent)))
            }
        }
    }
}
