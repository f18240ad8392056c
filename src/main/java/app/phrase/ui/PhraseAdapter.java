package app.phrase.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldeza.pharse.bean.PhraseBean;
import com.weldeza.pharse.bean.RoboUserBean;

import java.util.Arrays;
import java.util.List;

import app.phrase.image.loader.ImageLoader;
import app.startup.StringDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class PhraseAdapter extends BaseMultiItemQuickAdapter<PhraseBean, BaseViewHolder> {

    public PhraseAdapter() {
        super(null);
        addItemType(1, LayoutIds.layoutBlankItem);
        addItemType(2, LayoutIds.layoutUserItem);
    }

    @Override
    public void convert(BaseViewHolder helper, PhraseBean item) {
        Intrinsics.checkNotNullParameter(helper, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        if (helper.getItemViewType() == 1) {
            ImageView imageView = (ImageView) helper.getViewOrNull(ViewIds.avatarImage);
            if (imageView != null) {
                RoboUserBean user = item.getUser();
                ImageLoader.load(imageView, user != null ? user.getPic() : null);
            }
            TextView textView = (TextView) helper.getViewOrNull(ViewIds.nicknameText);
            if (textView != null) {
                RoboUserBean user = item.getUser();
                textView.setText(user != null ? user.getNickName() : null);
            }
            String format = helper.itemView.getContext().getString(StringIds.nicknameFormat);
            Intrinsics.checkNotNullExpressionValue(format, StringDecoder.decode(""));
            RoboUserBean user = item.getUser();
            String string = user != null ? user.getNickName() : null;
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String format2 = String.format(format, Arrays.copyOf(new Object[]{string}, 1));
            Intrinsics.checkNotNullExpressionValue(format2, StringDecoder.decode(""));
            TextView textView2 = (TextView) helper.getViewOrNull(ViewIds.tipText);
            if (textView2 != null) {
                textView2.setText(format2);
            }
            bindBlank(helper.getViewOrNull(ViewIds.blankSlot0Top), 0, item);
            bindBlank(helper.getViewOrNull(ViewIds.blankSlot1Top), 1, item);
            bindBlank(helper.getViewOrNull(ViewIds.blankSlot2Top), 2, item);
            bindBlank(helper.getViewOrNull(ViewIds.blankSlot3Top), 3, item);
            bindBlank(helper.getViewOrNull(ViewIds.blankSlot0Bottom), 0, item);
            bindBlank(helper.getViewOrNull(ViewIds.blankSlot1Bottom), 1, item);
            bindBlank(helper.getViewOrNull(ViewIds.blankSlot2Bottom), 2, item);
            bindBlank(helper.getViewOrNull(ViewIds.blankSlot3Bottom), 3, item);
            return;
        }
        ImageView imageView2 = (ImageView) helper.getViewOrNull(ViewIds.avatarImage);
        if (imageView2 != null) {
            RoboUserBean user = item.getUser();
            ImageLoader.load(imageView2, user != null ? user.getPic() : null);
        }
        TextView textView3 = (TextView) helper.getViewOrNull(ViewIds.nicknameText);
        if (textView3 != null) {
            RoboUserBean user = item.getUser();
            textView3.setText(user != null ? user.getNickName() : null);
        }
    }

    public final void bindBlank(View slotView, int index, PhraseBean item) {
        boolean matches = true;
        if (slotView instanceof TextView) {
            TextView textView = (TextView) slotView;
            List<String> question = item.getQuestion();
            String text = question != null ? (String) CollectionsKt.getOrNull(question, index) : null;
            textView.setText(text);
            List<Integer> blank_index = item.getBlank_index();
            boolean isBlank = false;
            if (blank_index != null) {
                Integer blankPosition = (Integer) CollectionsKt.getOrNull(blank_index, 0);
                if (blankPosition != null && blankPosition.intValue() == index) {
                    isBlank = true;
                }
            }
            int i = 8;
            if (!isBlank) {
                i = 0;
            }
            textView.setVisibility(i);
        } else if (slotView instanceof ImageView) {
            ImageView imageView = (ImageView) slotView;
            List<Integer> blank_index2 = item.getBlank_index();
            if (blank_index2 != null) {
                Integer blankPosition = (Integer) CollectionsKt.getOrNull(blank_index2, 0);
                if (blankPosition == null || blankPosition.intValue() != index) {
                    matches = false;
                }
            } else {
                matches = false;
            }
            imageView.setImageResource(matches ? DrawableIds.drawableBlankFilled : DrawableIds.drawableBlankEmpty);
        }
    }
}
