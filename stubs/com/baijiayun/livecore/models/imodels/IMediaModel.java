// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): a user's media stream.
package com.baijiayun.livecore.models.imodels;

public interface IMediaModel {
    IUserModel getUser();
}
