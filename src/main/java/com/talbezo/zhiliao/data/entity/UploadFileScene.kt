package com.talbezo.zhiliao.data.entity

/** Where an uploaded file is used; its name is the sceneCode of OssStsFilePathsRequest. */
enum class UploadFileScene {
    ChannelAvatar,
    Feedback,
    GroupAvatar,
    Moment,
    PhraseImage,
    ProfileBg
}
