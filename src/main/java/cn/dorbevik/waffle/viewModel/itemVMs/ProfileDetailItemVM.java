/*
 * Item view model that keeps the CharacterInfo from updateData and exposes its nickname. Reading
 * the nickname before updateData throws NullPointerException.
 */
package cn.dorbevik.waffle.viewModel.itemVMs;

import cn.dorbevik.waffle.item.CharacterInfo;

import org.robobinding.itempresentationmodel.ItemContext;

public class ProfileDetailItemVM extends BaseItemVM<CharacterInfo> {

    private CharacterInfo data;

    @Override
    public void updateData(CharacterInfo item, ItemContext itemContext) {
        data = item;
    }

    public String getNickname() {
        return data.getNickname();
    }
}
