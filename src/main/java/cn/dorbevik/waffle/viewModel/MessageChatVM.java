package cn.dorbevik.waffle.viewModel;

/**
 * The chat tab of the messages screen: there are no chats to show yet.
 */
@org.robobinding.annotation.PresentationModel
public class MessageChatVM extends BaseVM {
}
