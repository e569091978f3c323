package jp.co.garsazo.facelink.screen.standby;

import jp.co.garsazo.facelink.screen.common.FaceLinkBaseFragment;

/**
 * 待ち受け画面共通のFragment
 * goBack and showNext are the ones inherited from FaceLinkBaseFragment.
 */
public class StandbyBaseFragment extends FaceLinkBaseFragment {
}
