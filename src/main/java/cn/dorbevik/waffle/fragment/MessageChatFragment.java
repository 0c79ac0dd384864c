/*
 * Supplies the chat screen's layout and a plain chat view model to the view-model fragment base,
 * which inflates and binds them.
 */
package cn.dorbevik.waffle.fragment;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.viewModel.MessageChatVM;

public class MessageChatFragment extends ViewModelFragment<MessageChatVM> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_chat;
    }

    @Override
    protected MessageChatVM createViewModel() {
        return createChatViewModel();
    }

    /**
     * Subclasses can override this to supply another view model, since createViewModel() only
     * forwards here.
     */
    protected MessageChatVM createChatViewModel() {
        return new MessageChatVM();
    }

}
