package com.talberel.dhdemo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.android.business.entity.ChannelInfo;
import com.talberel.darwin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlayBackActivityTest {

    @Test
    public void smoke() {
        ChannelInfo channel = new ChannelInfo();
        channel.setChnSncode("dev1$1$0$0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayBackActivity.class).putExtra("channelInfo", channel);
        ActivityController<PlayBackActivity> controller = Robolectric.buildActivity(PlayBackActivity.class, intent).setup();
        PlayBackActivity activity = controller.get();
        System.out.println(((TextView) activity.findViewById(R.id.tv_date)).getText());
        activity.findViewById(R.id.tv_date).performClick();
        System.out.println(activity.calendarFragment.dayList.size());
    }
}
