package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.item.CharacterInfo;

import org.robobinding.itempresentationmodel.d_2;

/**
 * Only stores the character; no bindable properties are exposed yet.
 */
public class CharacterItemVM extends BaseItemVM<CharacterInfo> {

    private CharacterInfo character;

    @Override
    public void updateData(CharacterInfo character, d_2 itemContext) {
        this.character = character;
    }
}
