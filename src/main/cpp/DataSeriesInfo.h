#ifndef EITOOLKIT_DATASERIESINFO_H
#define EITOOLKIT_DATASERIESINFO_H

#include "Value.h"

/**
 * What a sender tells of one of its data series: the type of its values, its property flags, a
 * free text such as the unit, and its bounds.
 */
class DataSeriesInfo {
public:
	/** Flags that can be combined bitwise. */
	enum Property {
		INTERPOLATABLE = 1,
		STATEFUL = 2,
		HIDDEN = 4,
		HAS_MIN = 8,
		HAS_MAX = 16,
		HAS_MINMAX = HAS_MIN | HAS_MAX
	};

	DataSeriesInfo(Value::Type type, int properties, const std::string& misc);
	DataSeriesInfo(Value::Type type, int properties, const std::string& misc, double min, double max);

	std::string getMisc() const;
	Value::Type getType() const;
	int getProperties() const;
	/** True when all bits of the property are set. */
	bool hasProperty(Property property) const;
	double getMin() const;
	double getMax() const;

private:
	Value::Type type;
	int properties;
	std::string misc;
	double min;
	double max;
};

typedef std::map<std::string, DataSeriesInfo> DataSeriesInfoMap;

#endif
