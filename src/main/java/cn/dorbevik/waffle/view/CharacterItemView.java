/*
 * A list item showing a character's nickname and avatar that remembers the position it was last
 * bound to. initView inflates item_character into this frame and binds the views through
 * ButterKnife. bind then sets the nickname, stores the position for getPosition and loads the
 * avatar with Glide.
 */
package cn.dorbevik.waffle.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.util.ImageLoader;

import com.bumptech.glide.Glide;

/**
 * Character Item View
 */
public class CharacterItemView extends FrameLayout {
    /**
     * Position passed to the latest bind; 0 until bind is first called.
     */
    private int position;
    @BindView(R.id.nickname)
    TextView mNicknameText;
    @BindView(R.id.avatar)
    ImageView mAvatarImage;

    public CharacterItemView(Context context) {
        super(context);
        initView();
    }

    public CharacterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CharacterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CharacterItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_character, this);
        ButterKnife.bind(this);
    }

    public void bind(int position, CharacterInfo item) {
        this.position = position;
        mNicknameText.setText(item.getNickname());
        // The URL is built for ImageLoader style S but loaded with Glide, tied to this view's
        // context, whereas CharacterDetailItemView loads through ImageLoader.
        final String url = ImageLoader.buildOssUrl(item.getAvatar().getUrl(), ImageLoader.ImageStyle.S);
        Glide.with(getContext()).load(url).into(mAvatarImage);
    }

    /**
     * Returns the position stored by the last bind, so callers holding only the view can map it
     * back to their data.
     */
    public int getPosition() {
        return position;
    }


}
