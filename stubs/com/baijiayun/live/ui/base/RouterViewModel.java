// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): the room screen's shared state. hxlLiveViewModel and setChatLabelVisiable
// belong to the app's fork of this class.
package com.baijiayun.live.ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.baijiayun.live.ui.speakerlist.item.Switchable;
import com.baijiayun.livecore.context.LiveRoom;
import com.ixrazo.baijiayun.live.ui.HxlLiveViewModel;

import kotlin.Pair;

public class RouterViewModel extends ViewModel {
    private LiveRoom liveRoom;
    private HxlLiveViewModel hxlLiveViewModel;
    private Switchable mainVideoItem;
    private final MutableLiveData<Switchable> switch2MainVideo = new MutableLiveData<>();
    private final MutableLiveData<Switchable> switch2MaxScreen = new MutableLiveData<>();
    private final MutableLiveData<Pair<Boolean, Switchable>> switch2FullScreen = new MutableLiveData<>();
    private final MutableLiveData<Boolean> actionNavigateToMain = new MutableLiveData<>();
    private final MutableLiveData<Boolean> action2Chat = new MutableLiveData<>();
    private final MutableLiveData<Boolean> action2ChatBottom = new MutableLiveData<>();
    private final MutableLiveData<Boolean> chatLabelVisible = new MutableLiveData<>();

    public LiveRoom getLiveRoom() {
        return liveRoom;
    }

    public void setLiveRoom(LiveRoom liveRoom) {
        this.liveRoom = liveRoom;
    }

    public boolean isLiveRoomInitialized() {
        return liveRoom != null;
    }

    public HxlLiveViewModel getHxlLiveViewModel() {
        return hxlLiveViewModel;
    }

    public void setHxlLiveViewModel(HxlLiveViewModel hxlLiveViewModel) {
        this.hxlLiveViewModel = hxlLiveViewModel;
    }

    public Switchable getMainVideoItem() {
        return mainVideoItem;
    }

    public void setMainVideoItem(Switchable mainVideoItem) {
        this.mainVideoItem = mainVideoItem;
    }

    public boolean isInFullScreen() {
        Pair<Boolean, Switchable> fullScreen = switch2FullScreen.getValue();
        return fullScreen != null && Boolean.TRUE.equals(fullScreen.getFirst());
    }

    public MutableLiveData<Switchable> getSwitch2MainVideo() {
        return switch2MainVideo;
    }

    public MutableLiveData<Switchable> getSwitch2MaxScreen() {
        return switch2MaxScreen;
    }

    public MutableLiveData<Pair<Boolean, Switchable>> getSwitch2FullScreen() {
        return switch2FullScreen;
    }

    public MutableLiveData<Boolean> getActionNavigateToMain() {
        return actionNavigateToMain;
    }

    public MutableLiveData<Boolean> getAction2Chat() {
        return action2Chat;
    }

    public MutableLiveData<Boolean> getAction2ChatBottom() {
        return action2ChatBottom;
    }

    public void setChatLabelVisiable(boolean visible) {
        chatLabelVisible.setValue(visible);
    }
}
