// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): a joined live room: title, the local user, labels, emoji, and its chat and
// handwriting-board channels. No network: the room holds what it is given.
package com.baijiayun.livecore.context;

import com.baijiayun.livecore.models.imodels.IExpressionModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.viewmodels.ChatVM;
import com.baijiayun.livecore.viewmodels.ZXYBVM;

import java.util.ArrayList;
import java.util.List;

public class LiveRoom {
    private final String roomTitle;
    private final IUserModel currentUser;
    private String customizeTeacherLabel;
    private String customizeAssistantLabel;
    private final List<IExpressionModel> expressions = new ArrayList<>();
    private final ChatVM chatVM = new ChatVM();
    private final ZXYBVM zxybvm = new ZXYBVM();

    public LiveRoom(String roomTitle, IUserModel currentUser) {
        this.roomTitle = roomTitle;
        this.currentUser = currentUser;
    }

    public String getRoomTitle() {
        return roomTitle;
    }

    public IUserModel getCurrentUser() {
        return currentUser;
    }

    public String getCustomizeTeacherLabel() {
        return customizeTeacherLabel;
    }

    public String getCustomizeAssistantLabel() {
        return customizeAssistantLabel;
    }

    public List<IExpressionModel> getExpressions() {
        return expressions;
    }

    public ChatVM getChatVM() {
        return chatVM;
    }

    public ZXYBVM getZxybvm() {
        return zxybvm;
    }
}
