/*
 * Shows a static about screen. onCreateView inflates the binding, and onActivityCreated runs after
 * it and reads that binding. At that point it turns the host's drawer on and makes the toolbar's
 * navigation icon act as back.
 */
package quavetix.coffee.balance.tracker.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import quavetix.coffee.balance.tracker.MainActivity
import quavetix.coffee.balance.tracker.databinding.FragmentAboutBinding

class AboutFragment: Fragment() {
    private lateinit var binding: FragmentAboutBinding
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as MainActivity).setDrawerEnabled(true)

        binding.toolbarAbout.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The layout is inflated without attaching to container. The fragment manager adds the
        // returned root itself.
        binding = FragmentAboutBinding.inflate(inflater, null, false)

        return binding.root
    }
}
