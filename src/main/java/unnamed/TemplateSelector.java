package unnamed;

import com.tz.gg.pipe.AdTypeNoFound;

@Metadata(
   bv = {1, 0, 3},
   d1 = {"\u0000\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t"},
   d2 = {"Lvb0;", "La20$b;", "Lz40;", "t", "Ld50;", "apply", "(Lz40;)Ld50;", "<init>", "()V", "NewsFeed_release"},
   k = 1,
   mv = {1, 4, 1}
)
public final class TemplateSelector implements TemplateFactory.Selector {
   @Override
   @NonNull2
   public Taggable apply(@NonNull2 AdMeta t) {
      Intrinsics.checkNotNullParameter(t, "t");
      int source = t.getSource();
      Taggable template;
      if (source != 1) {
         if (source != 2) {
            if (source != 7) {
               throw new AdTypeNoFound(501, "not impl template for source [" + t.getSource() + "]");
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
