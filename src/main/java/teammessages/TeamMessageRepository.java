package teammessages;

import com.valmelia.module.base.base.BaseViewModel2;

/**
 * 描述: 群聊页数据仓库（群资料与消息来自云信 SDK，本仓库只持有接口服务与请求订阅）
 */
public class TeamMessageRepository extends BaseViewModel2 {
}
