/*
 * Adapts raw news data to the NewsItemBase contract: text fields are read from the wrapped
 * NewsRawData on each call, images become ImageItem binders once, and the optional string fields
 * fall back to an empty string when raw holds null.
 */
package unnamed;

import androidx.annotation.NonNull;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class NewsItem extends NewsItemBase {
	@NonNull
	private final NewsRawData raw;
	@NonNull
	private final List<AdViewBinder> medias;

	public NewsItem(@NonNull String id, @NonNull NewsRawData raw) {
		super(id);
		this.raw = raw;
		// Mapped once at construction; a null image list becomes an empty list, so getMedias never
		// returns null.
		this.medias = raw.getImages() != null ? CollectionsKt.map(raw.getImages(), ImageItem::new) : CollectionsKt.emptyList();
	}

	@Override
	@NonNull
	public List<AdViewBinder> getMedias() {
		return this.medias;
	}

	@Override
	@NonNull
	public CharSequence getTitle() {
		return this.raw.getTitle();
	}

	@Override
	@NonNull
	public CharSequence getContent() {
		return this.raw.getTitle();
	}

	@Override
	@NonNull
	public CharSequence getDate() {
		return this.raw.getDate();
	}

	@Override
	@NonNull
	public CharSequence getFrom() {
		return this.raw.getFrom();
	}

	@NonNull
	public final NewsRawData getRaw() {
		return this.raw;
	}

	@Override
	@NonNull
	public String getExtJs() {
		// A null from raw becomes "" here and in getExtType and getOutsideUrl, so callers test for
		// emptiness, not null.
		String js = this.raw.getJs();
		return js != null ? js : "";
	}

	@Override
	@NonNull
	public String getExtType() {
		String cType = this.raw.getCType();
		return cType != null ? cType : "";
	}

	@Override
	@NonNull
	public String getOutsideUrl() {
		String url = this.raw.getUrl();
		return url != null ? url : "";
	}
}
