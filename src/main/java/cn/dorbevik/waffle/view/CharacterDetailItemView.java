/*
 * Shows one character's detail: nickname, avatar and a list of its custom properties. Construction
 * inflates item_profile_detail into this frame, binds the views through ButterKnife and attaches a
 * CharacterPropertyAdapter to the property list once. Each bind call then refills that same
 * adapter and reloads the avatar, so the view can be reused for another character.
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
import cn.dorbevik.waffle.adapter.CharacterPropertyAdapter;
import cn.dorbevik.waffle.item.CharacterInfo;
import cn.dorbevik.waffle.util.ImageLoader;

/**
 * Character Detail Item View
 */
public class CharacterDetailItemView extends FrameLayout {
    @BindView(R.id.nicknameText)
    TextView mNicknameText;
    @BindView(R.id.avatarImage)
    ImageView mAvatarImage;
    @BindView(R.id.propertyList)
    SimpleListView mPropertyList;
    private CharacterPropertyAdapter adapter;

    public CharacterDetailItemView(Context context) {
        super(context);
        initView(context);
    }

    public CharacterDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CharacterDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CharacterDetailItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Order matters: ButterKnife.bind must follow inflate because the ids exist only once the
     * layout is added, and the adapter can be set only after mPropertyList is bound.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_profile_detail, this);
        ButterKnife.bind(this);
        adapter = new CharacterPropertyAdapter(context);
        mPropertyList.setAdapter(adapter);
    }

    public void bind(CharacterInfo character) {
        mNicknameText.setText(character.getNickname());
        // Clearing first keeps properties from a previously bound character out of the list.
        adapter.clear();
        adapter.addAll(character.getCustomProperties());
        // ImageLoader.buildOssUrl turns the avatar URL into one for style S, which ImageLoader
        // then loads into the avatar view.
        final String avatarUrl = ImageLoader.buildOssUrl(character.getAvatar().getUrl(), ImageLoader.ImageStyle.S);
        ImageLoader.loadImage(avatarUrl, mAvatarImage);
    }
}
