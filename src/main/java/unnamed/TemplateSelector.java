/*
 * Chooses an ad template from the ad's source code. Sources 1 and 7 get a plain BasicTemplate,
 * source 2 gets a BasicTemplate inside TemplateWrapper, and any other source throws.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.tz.gg.pipe.AdTypeNoFound;

public final class TemplateSelector implements TemplateFactory.Selector {
   @Override
   @NonNull
   public Taggable apply(@NonNull AdMeta adMeta) {
      Intrinsics.checkNotNullParameter(adMeta, "t");
      int source = adMeta.getSource();
      Taggable template;
      // For example, a source of 3 matches none of the branches and throws AdTypeNoFound with code
      // 501 and that source in the message.
      if (source != 1) {
         if (source != 2) {
            if (source != 7) {
               throw new AdTypeNoFound(501, "not impl template for source [" + adMeta.getSource() + "]");
            }
            template = new BasicTemplate();
         } else {
            template = new TemplateWrapper(new BasicTemplate());
         }
      } else {
         template = new BasicTemplate();
      }
      return template;
   }
}
