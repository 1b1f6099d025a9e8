package finance.symbolpicker

import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A list made of sections (SectionedAdapter, as the spot funds list stacks its asset sections): rows numbered across the sections, each row typed, made and bound by its own section at its place inside it. */
@RunWith(RobolectricTestRunner::class)
class SectionedRowsTest {
    private class Rows(val rows: Int) : SectionItem(android.R.layout.simple_list_item_1, 1) {
        val bound = mutableListOf<Int>()
        val created = mutableListOf<GridRunningViewHolder>()
        override fun getItemCount() = rows
        override fun onBindViewHolder(holder: GridRunningViewHolder, position: Int) {
            bound += position
        }
        override fun setItemClickListener(holder: GridRunningViewHolder) {
            created += holder
        }
    }

    @Test
    fun rowsGoToTheirSectionAtTheirPlaceInIt() {
        val pinned = Rows(3)
        val all = Rows(2)
        val adapter = SectionedAdapter().apply { addSection(Rows(0)); addSection(pinned); addSection(all) }

        assertEquals(5, adapter.itemCount)
        assertEquals(listOf(0, 0, 3), adapter.sections.map { it.startPosition })
        assertEquals(listOf(1, 1, 1, 2, 2), (0 until 5).map { adapter.getItemViewType(it) })

        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = adapter.onCreateViewHolder(parent, 2) as GridRunningViewHolder
        assertTrue(holder.itemView is TextView) // the section's layout, no binding given
        assertEquals(3, holder.sectionStart)
        assertSame(holder, all.created.single())
        assertSame(parent.context, all.context)

        adapter.onBindViewHolder(holder, 4)
        adapter.onBindViewHolder(holder, 2)
        assertEquals(listOf(1), all.bound)
        assertEquals(listOf(2), pinned.bound)
    }
}
