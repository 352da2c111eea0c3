// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): the room's chat channel; no
// messages arrive without a server.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import io.reactivex.Observable;

public class ChatVM {

    public Observable<IMessageModel> getObservableOfReceiveMessage() {
        return Observable.never();
    }

    public Observable<LPMessageRevoke> getObservableOfMsgRevoke() {
        return Observable.never();
    }
}
