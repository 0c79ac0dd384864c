/*
 * Shows the comment and chat tabs in a pager and wires the header: each tab label jumps the pager
 * to its page, and the left action closes the screen. The index each tab listener passes is the
 * position at which its fragment was added, comments first and chats second, so changing the add
 * order means changing these indexes too.
 */
package cn.dorbevik.waffle.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.dorbevik.waffle.R;
import cn.dorbevik.waffle.adapter.FragmentAdapter;
import cn.dorbevik.waffle.fragment.MessageChatFragment;
import cn.dorbevik.waffle.fragment.MessageCommentFragment;

/**
 * Messages: the comments to me and the chats, as two tabs.
 */
public class MessageActivity extends AppCompatActivity {

    public static void start(Context context) {
        startWithFlags(context, 0);
    }

    /**
     * The given Intent flags are added to the launch; start passes 0, which adds none.
     */
    public static void startWithFlags(Context context, int flags) {
        context.startActivity(new Intent(context, MessageActivity.class).addFlags(flags));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.addFragment(new MessageCommentFragment());
        adapter.addFragment(new MessageChatFragment());
        // Final so the anonymous click listeners below can use it.
        final ViewPager pager = (ViewPager) findViewById(R.id.messagePager);
        pager.setAdapter(adapter);
        findViewById(R.id.tabComments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(0);
            }
        });
        findViewById(R.id.tabChats).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pager.setCurrentItem(1);
            }
        });
        findViewById(R.id.leftAction).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
