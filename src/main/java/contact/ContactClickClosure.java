package contact;

import android.view.View;

import com.valmelia.library.im.uikit.business.contact.fragment.ContactClickListener;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * 联系人条目点击的切面闭包：以保存的参数调用 ContactClickListener.performClick
 */
public class ContactClickClosure extends AroundClosure {

   public ContactClickClosure(Object[] origin) {
      super(origin);
   }

   @Override
   public Object run(Object[] objects) {
      ContactClickListener listener = (ContactClickListener) this.state[0];
      View view = (View) this.state[1];
      JoinPoint joinPoint = (JoinPoint) this.state[2];
      ContactClickListener.performClick(listener, view, joinPoint);
      return null;
   }
}
