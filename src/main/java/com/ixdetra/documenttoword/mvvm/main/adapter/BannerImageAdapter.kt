/*
 * Feeds a banner carousel from a list of BannerBean items, where each page is a rounded,
 * center-cropped ImageView that Glide fills from the item's image URL. Tapping a page routes on
 * the item's category. It can open a web page, one of the camera functions, a login-gated example
 * screen or the VIP purchase screen.
 */
package com.ixdetra.documenttoword.mvvm.main.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixdetra.documenttoword.mvvm.camera.CameraFragment
import com.ixdetra.documenttoword.mvvm.camera.ExamplePdfToWordFrag
import com.jalmebex.libcore.bean.BannerBean
import com.jalmebex.libcore.utils.UIUtils
import com.jalmebex.libcore.yfc.util.AppDataUtil
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.util.BannerUtils

class BannerImageAdapter(imageUrls: List<BannerBean>) :
    BannerAdapter<BannerBean, BannerImageAdapter.ImageHolder>(imageUrls) {

    /**
     * Builds each page in code instead of inflating a layout, which is what lets ImageHolder cast
     * its view straight to ImageView.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Rounding is applied to the view itself, so whatever Glide loads into it is clipped to 20
        // corners.
        BannerUtils.setBannerRound(imageView, 20.0f)
        return ImageHolder(imageView)
    }

    override fun onBindView(
        holder: ImageHolder,
        bean: BannerBean,
        position: Int,
        size: Int
    ) {
        Glide.with(holder.imageView)
            .load(bean.image_url)
            .into(holder.imageView)

        // The listener is set again on every bind, so a recycled holder acts on its current bean.
        // A null category becomes an empty string, which matches no branch, so the tap does
        // nothing.
        holder.itemView.setOnClickListener {
            when (bean.category ?: "") {
                "web" -> {
                    UIUtils.gotoAppWeb(bean.link_url, bean.description)
                }

                "app" -> {
                    // link_url carries the in-app function type
                    val type = bean.link_url ?: ""
                    // Codes 1 to 3 pass through to CameraFragment.show unchanged. Code 5 maps to
                    // show(4), and code 4 opens a separate screen. Any other code, including an
                    // empty one from a null link_url, is ignored.
                    when (type) {
                        "1" -> {
                            CameraFragment.show(1)
                        }

                        "2" -> {
                            CameraFragment.show(2)
                        }

                        "3" -> {
                            CameraFragment.show(3)
                        }

                        "4" -> {
                            // ExamplePdfToWordFrag opens in the container activity only when
                            // checkIsLoginAndToLogin returns true.
                            if (AppDataUtil.checkIsLoginAndToLogin()) {
                                UIUtils.startContainerActivity(
                                    holder.itemView.context,
                                    ExamplePdfToWordFrag::class.java.canonicalName
                                )
                            }
                        }

                        "5" -> {
                            CameraFragment.show(4)
                        }
                    }
                }

                "vip" -> {
                    UIUtils.showVipBuy()
                }
            }
        }
    }

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast relies on onCreateHolder creating ImageView pages.
         */
        var imageView: ImageView = view as ImageView
    }
}
