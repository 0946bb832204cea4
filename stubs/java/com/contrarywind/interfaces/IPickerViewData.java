/* Stand-in for WheelView 4.x (com.contrarywind): an item that gives the text a wheel shows for it. */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
