/*
 * Filters reply-count cards by the user's saved category list. With a saved list, only cards whose
 * attribute id matches a category not marked gone are returned. Without one, all cards are
 * returned and an all-visible category list built from them is saved for next time.
 */
package gc;

import com.valmelia.library.model.model.bean.CategoryBean;
import com.valmelia.library.model.model.bean.ReplyCountInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.config.LocalStateCache;

/**
 * 回复数量卡片过滤器
 *
 */
public class ReplyCountFilter {

    /**
     * 过滤掉自选项中隐藏的卡片
     * @param list  用于服务器返回的数据
     * @return  返回自选项中设置显示的集合
     */
    public static List<ReplyCountInfoBean> filterVisible(List<ReplyCountInfoBean> list){

        List<CategoryBean> categoryBeans = LocalStateCache.getUserCategoryList();
        List<CategoryBean> newCategoryBeans = new ArrayList<>();
        List<ReplyCountInfoBean> newlist = new ArrayList<>();
        if(categoryBeans != null){

            // A card with no matching category is dropped. A card matching several visible
            // categories with the same id is added once per match.
            for(int i=0; i<list.size(); i++){
                for(int j=0; j<categoryBeans.size(); j++){
                    if(list.get(i).getMonitorAttributeId() == categoryBeans.get(j).getId()){
                        if(!categoryBeans.get(j).isGone()){
                            newlist.add(list.get(i));
                        }
                    }
                }

                CategoryBean bean = new CategoryBean();
                bean.setId(list.get(i).getMonitorAttributeId());
                bean.setName(list.get(i).getName());
                bean.setCode(list.get(i).getMonitorAttributeId());
                bean.setGone(false);
                newCategoryBeans.add(bean);

            }

        }else{
            // Returns the caller's own list object, not a copy.
            newlist = list;
        }

        // First run: each card becomes a category whose id and code are both its attribute id,
        // shown by default. This list is saved so later calls filter against it.
        if(categoryBeans == null){

            for(int i=0; i<list.size(); i++){

                CategoryBean bean = new CategoryBean();
                bean.setId(list.get(i).getMonitorAttributeId());
                bean.setName(list.get(i).getName());
                bean.setCode(list.get(i).getMonitorAttributeId());
                bean.setGone(false);
                newCategoryBeans.add(bean);
            }
            LocalStateCache.setUserCategoryList(newCategoryBeans);
        }
        return newlist;
    }
}
