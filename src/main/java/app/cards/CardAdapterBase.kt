package app.cards

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenleza.videosdownloader.domain.model.MusicCard

/**
 * The list adapter base of every card list: a [ListAdapter] of [MusicCard]s whose rows are
 * [CardViewHolder]s. Subclasses create rows for the list they are attached to and bind them.
 */
abstract class CardAdapterBase : ListAdapter<MusicCard, RecyclerView.ViewHolder>(CardDiff) {

    class CardViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent as RecyclerView, viewType)

    open fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder =
        throw UnsupportedOperationException("rows are not created by " + javaClass.name)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolder(holder as CardViewHolder, position)

    open fun onBindViewHolder(holder: CardViewHolder, position: Int) {}

    private object CardDiff : DiffUtil.ItemCallback<MusicCard>() {
        override fun areItemsTheSame(oldItem: MusicCard, newItem: MusicCard) = oldItem.uri == newItem.uri
        override fun areContentsTheSame(oldItem: MusicCard, newItem: MusicCard) = oldItem == newItem
    }

    companion object {
        /** Loads a card's icon with Glide; without one, or when it fails, shows [defaultIcon]. */
        fun loadImage(iconUri: String?, view: ImageView, defaultIcon: Int) {
            if (iconUri == null) view.setImageResource(defaultIcon)
            else Glide.with(view).load(Uri.parse(iconUri)).placeholder(defaultIcon).error(defaultIcon).into(view)
        }
    }
}
