package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NewsItem extends NewsItemBase {
	@NonNull2
	private final NewsRawData raw;
	@NonNull2
	private final List<AdViewBinder> medias;

	public NewsItem(@NonNull2 String id, @NonNull2 NewsRawData raw) {
		super(id);
		this.raw = raw;
		// Mapped once at construction; a null image list becomes an empty list, so getMeidas never
		// returns null.
		this.medias = raw.getImages() != null ? CollectionsKt.map(raw.getImages(), ImageItem::new) : CollectionsKt.emptyList();
	}

	@Override
	@NonNull2
	public List<AdViewBinder> getMeidas() {
		return this.medias;
	}

	@Override
	@NonNull2
	public CharSequence getTitle() {
		return this.raw.getTitle();
	}

	@Override
	@NonNull2
	public CharSequence getContent() {
		return this.raw.getTitle();
	}

	@Override
	@NonNull2
	public CharSequence getDate() {
		return this.raw.getDate();
	}

	@Override
	@NonNull2
	public CharSequence getFrom() {
		return this.raw.getFrom();
	}

	@NonNull2
	public final NewsRawData getRaw() {
		return this.raw;
	}

	@Override
	@NonNull2
	public String getExtJs() {
		// A missing value comes back as an empty string, never null, here and in the two getters
		// below.
		String js = this.raw.getJs();
		return js != null ? js : "";
	}

	@Override
	@NonNull2
	public String getExtType() {
		String cType = this.raw.getCType();
		return cType != null ? cType : "";
	}

	@Override
	@NonNull2
	public String getOutsideUrl() {
		String url = this.raw.getUrl();
		return url != null ? url : "";
	}
}
