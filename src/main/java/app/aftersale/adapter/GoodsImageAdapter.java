package app.aftersale.adapter;

import android.content.Context;
import android.widget.ImageView;

import app.image.transform.RoundedCorners;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.APP;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class GoodsImageAdapter extends BaseQuickAdapter {

    public GoodsImageAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder viewFinder, Object obj) {
        String img = (String) obj;
        ImageView imageView = viewFinder.getView(R.id.iv_pic);
        if(img.contains("\\")) {
            img=img.replace("\\", "/");
        }
        // An address that already starts with http or https is left as it is, since both begin
        // with "http".
        if(!img.startsWith("http")){
            img="http:"+img;
        }
        RequestOptions requestOptions = new RequestOptions()
                .transform(new RoundedCorners(0));//对图片进行裁剪
        Glide.with(APP.appContext)
                .asBitmap()
                .load(img)
                .apply(requestOptions)
                .into(imageView);
    }
}
