/*
 * Item model that only stores the CharacterInfo passed to updateData, ignores the item context and
 * exposes no bindable getters.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.item.CharacterInfo;

import org.robobinding.itempresentationmodel.ItemContext;

public class CharacterItemVM extends BaseItemVM<CharacterInfo> {

    private CharacterInfo character;

    @Override
    public void updateData(CharacterInfo character, ItemContext itemContext) {
        this.character = character;
    }
}
