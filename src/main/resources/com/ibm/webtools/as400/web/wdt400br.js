// Field checks of the generated pages: goCheckNum and goCheckStr run when a field changes,
// isSubmitOK when its form is submitted, which it refuses while a field is in error.
var wdtBadField = null;

function wdtFieldError(field, msg)
{
	wdtBadField = field;
	alert(msg);
	field.focus();
	field.select();
	return false;
}

function wdtFieldOK(field)
{
	if (wdtBadField == field)
		wdtBadField = null;
	return true;
}

// A number of len digits, dec of them decimals; the minus sign may lead or trail, and blanks
// and the group separator are ignored.
function goCheckNum(field, len, dec, minus, point)
{
	var sep = (point == ",") ? "." : ",";
	var val = "";
	for (var i = 0; i < field.value.length; i++)
	{
		var c = field.value.charAt(i);
		if (c != " " && c != sep)
			val += c;
	}
	if (val.charAt(0) == minus)
		val = val.substring(1);
	else if (val.length > 0 && val.charAt(val.length - 1) == minus)
		val = val.substring(0, val.length - 1);
	var parts = val.split(point);
	var intPart = parts[0];
	var decPart = (parts.length > 1) ? parts[1] : "";
	if (parts.length > 2 || !/^[0-9]*$/.test(intPart) || !/^[0-9]*$/.test(decPart))
		return wdtFieldError(field, "Enter a number.");
	if (intPart.replace(/^0+/, "").length > len - dec || decPart.length > dec)
		return wdtFieldError(field, "Enter a number of at most " + (len - dec) + " digits before and " + dec + " digits after the decimal point.");
	return wdtFieldOK(field);
}

function goCheckStr(field, len)
{
	if (field.value.length > len)
		return wdtFieldError(field, "Enter at most " + len + " characters.");
	return wdtFieldOK(field);
}

function isSubmitOK()
{
	if (wdtBadField != null)
		return wdtFieldError(wdtBadField, "Correct the field in error first.");
	return true;
}
