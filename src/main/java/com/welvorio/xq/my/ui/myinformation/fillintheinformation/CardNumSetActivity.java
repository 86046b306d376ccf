/*
 * Lists the user's card numbers and lets the user change one or add a new one through
 * ModifyCardNumActivity. The list first comes from the "myInformation" intent extra and is then
 * replaced by the server's copy from "user/getInformations". The field cards is the shared state:
 * it is swapped on each of these events and on each result, and every new value is handed to the
 * adapter with setmData. MODIFICATION and ADD serve both as the mode extra sent to the editor and
 * as the result code it returns, and onActivityResult branches on them.
 */
package com.welvorio.xq.my.ui.myinformation.fillintheinformation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.welvorio.xq.my.R;
import com.welvorio.xq.my.entity.MyInformationEntity;
import com.welvorio.xq.network.NetCallBack;
import com.welvorio.xq.network.RetrofitUtils;
import com.welvorio.xq.ui.adapter.BaseRecyclerAdapter;
import com.welvorio.xq.ui.adapter.BaseViewHolder;
import com.welvorio.xq.utils.MapUtils;
import com.welvorio.xq.utils.ParsingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardNumSetActivity extends AppCompatActivity implements NetCallBack<Object> {

    private View mItemLeftTv;
    private TextView mItemCentreTv;
    private TextView mItemRightTv;
    private RecyclerView mItemContentRecy;
    private TextView mCardAddTv;
    /**
     * The list the adapter renders. It may become null if the intent carries no "myInformation"
     * extra, and isAddVisibility and the ADD branch both allow for that.
     */
    private List cards = new ArrayList();
    /**
     * Sent as "myInformation_type" and expected back as the result code when an existing card is
     * edited.
     */
    public static int MODIFICATION = 0x18;
    /**
     * Sent as "myInformation_type" and expected back as the result code when a new card is
     * entered.
     */
    public static int ADD = 0x19;
    private BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<Long>(this, R.layout.item_cardnum_, cards) {
        @Override
        public void convert(BaseViewHolder holder, final Long aLong, final int position) {
            // The label is one-based: the card at position 0 is shown as "卡号1", and the card at
            // position 2 as "卡号3".
            holder.setText(R.id.item_left_tv, "卡号" + (position+1));
            holder.setText(R.id.item_centre_tv, String.valueOf(aLong));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the card and its position are passed so that the edited number can
                    // overwrite the same slot when the editor returns.
                    Intent intent = new Intent(CardNumSetActivity.this, ModifyCardNumActivity.class);
                    intent.putExtra("myInformation_type", MODIFICATION);
                    intent.putExtra("card_num", aLong);
                    intent.putExtra("position", position);
                    startActivityForResult(intent, 1);
                }
            });
        }

        @Override
        public void convert(BaseViewHolder holder, Long o) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_num_set);
        // Gives the status bar a white background with dark icons, so they stay visible on the
        // light header.
        ImmersionBar.with(this).statusBarColor(com.welvorio.xq.base.R.color.white).statusBarDarkFont(true).init();
        mItemLeftTv = findViewById(R.id.item_left_tv);
        mItemCentreTv =  findViewById(R.id.item_centre_tv);
        mItemRightTv =  findViewById(R.id.item_right_tv);
        mItemContentRecy =  findViewById(R.id.item_content_recy);
        mCardAddTv =  findViewById(R.id.card_add_tv);

        mItemCentreTv.setText(R.string.my_information_check_card_number);
        mItemRightTv.setText(getString(R.string.app_save));
        mItemRightTv.setTextSize(16);
        // The header's right text gets the save label but stays hidden on this screen.
        mItemRightTv.setVisibility(View.GONE);
        mItemLeftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cards = (List) getIntent().getSerializableExtra("myInformation");
        LinearLayoutManager manager = new LinearLayoutManager(this );
        mItemContentRecy.setLayoutManager(manager);
        // The list from the intent is shown at once, before the server reply arrives.
        adapter.setmData(cards);
        mItemContentRecy.setAdapter(adapter);
        MapUtils.getInstace().getHeads(this);
        // 1297 tags this request so that onSucceedString can tell its reply apart from others.
        requestDate("user/getInformations", 1297);
        isAddVisibility();
        mCardAddTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CardNumSetActivity.this, ModifyCardNumActivity.class);
                intent.putExtra("myInformation_type", ADD);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * 网络请求数据
     *
     * @param str
     * @param type
     */
    public void requestDate(String str, int type) {
        // The headers come from MapUtils and the body map stays empty, so the request carries only
        // the headers.
        Map<String, Object> map = MapUtils.getInstace().getHeads(getApplication());
        HashMap<String, Object> map2 = new HashMap<>();
        RetrofitUtils.getInstace().getOkHttp(map, str, map2, this, type);
    }

    @Override
    public void onSucceed(Object o, int type) {
    }

    @Override
    public void onSucceedString(String t, int type) {
        // Replies with any other tag are ignored.
        if (type == 1297) {
            MyInformationEntity myInformationEntity = (MyInformationEntity) ParsingUtils.getInstace().getEntity(t, MyInformationEntity.class);
            // Only code 0 counts as success; on any other code the current list is kept.
            if (myInformationEntity.getCode() == 0) {
                // The server list replaces the local one, so any local changes made before the
                // reply arrives are lost.
                cards = myInformationEntity.getData().getCards();
                adapter.setmData(cards);
                isAddVisibility();
            }
        }
    }

    private void isAddVisibility(){
        if (cards != null) {
            // The add button hides once there are more than three cards: a size of 4 hides it, a
            // size of 3 shows it, and a null list shows it.
            if (cards.size() > 3){
                mCardAddTv.setVisibility(View.GONE);
            }else {
                mCardAddTv.setVisibility(View.VISIBLE);
            }
        }else {
            mCardAddTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable throwable, int type) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // Leaving the editor without setting a result gives null data, and nothing changes.
            if (data == null)
                return;
            // The default of 0 stands for "no number"; the MODIFICATION branch skips it, so an
            // empty edit leaves the old card in place.
            long paramInt = data.getLongExtra("card_num", 0);
            if (resultCode == MODIFICATION && paramInt != 0) {
                // Overwrites the slot recorded when the row was clicked; position falls back to 0
                // if the extra is missing.
                cards.set(data.getIntExtra("position", 0),paramInt);
                adapter.setmData(cards);
            } else if (resultCode == ADD) {
                // Creates the list when neither the intent nor the server supplied one, so the
                // first added card has somewhere to go.
                if (cards == null)
                    cards = new ArrayList();
                cards.add(paramInt);
                adapter.setmData(cards);
            }
        }
    }
}
