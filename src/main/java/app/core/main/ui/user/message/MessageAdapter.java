/*
 * Binds each notice row: the item is cast to MessageListBean, and its title, creation time and
 * content are written into the row's three text views.
 */
package app.core.main.ui.user.message;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.app.user.bean.MessageListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 消息列表: title, time and content of each notice.
 */
public class MessageAdapter extends BaseQuickAdapter {

    public MessageAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Items must be MessageListBean; any other type throws ClassCastException here.
        MessageListBean bean = (MessageListBean) item;
        helper.setText(R.id.title, bean.getTitle());
        helper.setText(R.id.tv_message_time, bean.getCreate_time());
        helper.setText(R.id.tv_message_content, bean.getContent());
    }
}
