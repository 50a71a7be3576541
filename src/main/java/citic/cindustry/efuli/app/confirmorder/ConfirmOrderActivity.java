package citic.cindustry.efuli.app.confirmorder;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.TextFormBinding;

import citic.cindustry.efuli.R;
import citic.cindustry.efuli.base.BaseActivity;

/**
 * Order confirmation. The goods and the detail pages hand over: is_cart (1 from the cart, 0 from a
 * detail page), tag (the goods' tag) and goodJson (goods_data: [{goods_id, format_id, amount, tag}]).
 * The rest of the screen (address, coupon, freight, submit) is still to be written.
 */
public class ConfirmOrderActivity extends BaseActivity {
    public TextFormBinding binding;
    public int isCart;
    public String tag;
    public String goodJson;

    @Override
    public ViewDataBinding createBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order);
        return binding;
    }

    @Override
    public void initView() {
        isCart = getIntent().getIntExtra("is_cart", 0);
        tag = getIntent().getStringExtra("tag");
        goodJson = getIntent().getStringExtra("goodJson");
    }
}
